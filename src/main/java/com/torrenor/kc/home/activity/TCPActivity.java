package com.torrenor.kc.home.activity;

/**
 * 服务协议：登录页和“我的”页的服务协议链接打开的页面，即注册页打开的服务协议页。
 */
public class TCPActivity extends ServiceAgreementActivity {
}
