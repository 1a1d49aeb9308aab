/*
 * Empty Serializable base type that adds no fields or methods of its own.
 */
package com.torrenor.kc.model;

import java.io.Serializable;

public class BaseModel implements Serializable {


}
