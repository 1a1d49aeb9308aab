/*
 * Declares no fields or methods, so its instances carry no state.
 */
package com.torrenor.kc.bean;

public class BarCodeBean {
}
