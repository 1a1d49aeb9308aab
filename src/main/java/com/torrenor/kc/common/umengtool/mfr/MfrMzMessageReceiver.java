/*
 * Subclasses MeizuPushReceiver without overriding anything, so all behaviour is inherited.
 */
package com.torrenor.kc.common.umengtool.mfr;

import org.android.agoo.mezu.MeizuPushReceiver;

public class MfrMzMessageReceiver extends MeizuPushReceiver {
}
