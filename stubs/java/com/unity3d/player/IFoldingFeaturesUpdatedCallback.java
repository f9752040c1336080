// Stand-in for the Unity engine's player library: the listener for folding-feature updates.
package com.unity3d.player;

public interface IFoldingFeaturesUpdatedCallback {
}
