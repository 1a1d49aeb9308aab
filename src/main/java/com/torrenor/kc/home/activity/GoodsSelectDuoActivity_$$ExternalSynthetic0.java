/*
 * Declares an empty public class with no fields or methods.
 */
package com.torrenor.kc.home.activity;

public class GoodsSelectDuoActivity_$$ExternalSynthetic0 {
}
