/*
 * Four player states, declared in the order Stopped, Preparing, Playing, Paused.
 */
package me.mivorio.dev260931.app281406;

enum PlayerState {
    Stopped,
    Preparing,
    Playing,
    Paused
}
