/* Stand-in for the app's native Swift module (libObmevanRide.so), which is not in the repository: C over JNI,
 * answering the external functions the Kotlin peers call. The Swift app delegate is one object with no state
 * of its own, its lifecycle hooks do nothing, and the Swift-bodied view modifiers have no body
 * ("A missing Swift body composes as ok"). */
#include <jni.h>

static jobject shared_delegate;

JNIEXPORT jobject JNICALL Java_obmevan_ride_ObmevanRideAppDelegate_00024Companion_Swift_1Companion_1shared(JNIEnv *env, jobject companion) {
    if (shared_delegate == NULL) {
        jclass cls = (*env)->FindClass(env, "obmevan/ride/ObmevanRideAppDelegate");
        jmethodID init = (*env)->GetMethodID(env, cls, "<init>", "(JLskip/bridge/SwiftPeerMarker;)V");
        shared_delegate = (*env)->NewGlobalRef(env, (*env)->NewObject(env, cls, init, (jlong) 1, NULL));
    }
    return shared_delegate;
}

#define HOOK(name) JNIEXPORT void JNICALL Java_obmevan_ride_ObmevanRideAppDelegate_Swift_1##name(JNIEnv *env, jobject self, jlong peer) {}
HOOK(onInit_10)
HOOK(onLaunch_11)
HOOK(onResume_12)
HOOK(onPause_13)
HOOK(onStop_14)
HOOK(onDestroy_15)
HOOK(onLowMemory_16)

#define PEER(cls) \
    JNIEXPORT void JNICALL Java_obmevan_ride_##cls##_Swift_1release(JNIEnv *env, jobject self, jlong peer) {}
PEER(ObmevanRideAppDelegate)
PEER(CardFrame)
PEER(ComicPanel)
PEER(LeftCardShell)
PEER(MenuTitle)

#define BODY(cls) \
    JNIEXPORT jobject JNICALL Java_obmevan_ride_##cls##_Swift_1composableBody(JNIEnv *env, jobject self, jlong peer, jobject content) { return NULL; }
BODY(CardFrame)
BODY(ComicPanel)
BODY(LeftCardShell)
BODY(MenuTitle)
