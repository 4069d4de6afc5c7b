// Stands in for AndEngine's FillResolutionPolicy: the camera fills the whole view (Engine.onTouch scales by it).
package org.andengine.engine.options.resolutionpolicy;

public class FillResolutionPolicy {
}
