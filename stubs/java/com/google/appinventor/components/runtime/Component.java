// Stand-in for App Inventor's Component, written from the screens' calls.
package com.google.appinventor.components.runtime;

/** A part of a screen, the screen itself included, that raises events. */
public interface Component {
}
