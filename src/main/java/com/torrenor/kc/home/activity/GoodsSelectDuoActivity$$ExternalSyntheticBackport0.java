/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package com.torrenor.kc.home.activity;

public final class GoodsSelectDuoActivity$$ExternalSyntheticBackport0 {
}
