// Stand-in for App Inventor's StopBlocksExecution, written from the screens' calls.
package com.google.appinventor.components.runtime.errors;

/** Ends the running event handler quietly. */
public class StopBlocksExecution extends RuntimeException {
}
