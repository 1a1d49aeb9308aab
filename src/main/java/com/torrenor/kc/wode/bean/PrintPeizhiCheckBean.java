/*
 * Serializable class with no fields or methods.
 */
package com.torrenor.kc.wode.bean;

public class PrintPeizhiCheckBean implements java.io.Serializable {
}
