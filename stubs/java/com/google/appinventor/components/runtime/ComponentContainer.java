// Stand-in for App Inventor's ComponentContainer, written from the screens' calls.
package com.google.appinventor.components.runtime;

/** What a component is made in: the form or an arrangement. */
public interface ComponentContainer {
  Form $form();

  void $add(AndroidViewComponent component);
}
