/*
 * Empty package-private serializable class with no fields, so code outside this package cannot
 * refer to it.
 */
package com.torrenor.kc.common.model;

import java.io.Serializable;

class AppVersion implements Serializable {
}
