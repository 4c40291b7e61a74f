/*
 * An empty abstract base type: subclasses get no fields or behaviour from it, only a shared
 * supertype.
 */
package com.zenvavo.app.bean;

public abstract class BaseBean {}
