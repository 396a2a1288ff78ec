package me.mivorio.dev260931.app281406;

/**
 * Transition used between the app's screens; the pages use none.
 */
enum ScreenAnimation {
    NONE
}
