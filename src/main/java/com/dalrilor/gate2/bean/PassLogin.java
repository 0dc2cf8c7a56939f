/*
 * Marker annotation for types, kept at runtime so it can be read by reflection; required defaults
 * to true.
 */
package com.dalrilor.gate2.bean;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface PassLogin {
	boolean required() default true;
}
