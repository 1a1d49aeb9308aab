package com.torrenor.kc.home.fragment;

/**
 * 未验货 tab of YanGoodsActivity: the bills waiting for checking (wms/yanlst type 1), each opening
 * YanOrderDetailActivity. JianGoodsCustomerFragment already lists them on this tab's layout.
 */
public class YanGoodsNoFragment extends JianGoodsCustomerFragment {
}
