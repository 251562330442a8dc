/*
 * Stand-in for AndEngine's FillResolutionPolicy: the camera is stretched over the whole view, as
 * the engine's touch mapping does.
 */
package org.andengine.engine.options.resolutionpolicy;

public class FillResolutionPolicy {
}
