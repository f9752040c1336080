// Stand-in for the Unity engine's player library: the host of a PlaceHolderView, holding its context.
package com.unity3d.player.overlay;

import android.content.Context;

public class PlaceHolderHost {
    public Context context;
}
