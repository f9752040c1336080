// Stand-in for the Unity engine's player library: the folding-features source that UnityFoldingFeaturesWrapper loads.
package com.unity3d.player;

import android.app.Activity;

public interface IFoldingFeaturesWrapper {
    String currentFoldingFeaturesJson();

    void onStart(Activity activity);

    void onStop();

    void registerFoldingFeaturesUpdatedListener(IFoldingFeaturesUpdatedCallback callback);
}
