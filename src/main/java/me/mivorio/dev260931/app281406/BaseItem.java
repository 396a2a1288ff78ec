/*
 * Declares an empty abstract base type that several service classes extend.
 */
package me.mivorio.dev260931.app281406;

public abstract class BaseItem {}
