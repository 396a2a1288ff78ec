/*
 * An empty final subclass of BaseItem that adds no members of its own.
 */
package me.mivorio.dev260931.app281406;

public final class Navigator extends BaseItem {}
