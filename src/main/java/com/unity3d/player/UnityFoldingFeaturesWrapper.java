/*
 * Holds one process-wide wrapper around an optional folding-features implementation that is loaded
 * by reflection, so the player runs whether or not that class is present. init must be called
 * exactly once and creates the instance; getInstance blocks its callers until init has run. Each
 * forwarding method first checks whether loading succeeded. If it did not, the method does
 * nothing, or returns a JSON document with an empty feature list.
 */
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

import com.unity3d.player.overlay.Logger;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

class UnityFoldingFeaturesWrapper
{
  private static UnityFoldingFeaturesWrapper s_UnityFoldingFeaturesWrapper = null;

  private IFoldingFeaturesWrapper m_FoldingFeaturesWrapper = null;


  /**
   * A second call throws. notifyAll wakes threads waiting in getInstance, and they continue once
   * this method releases the class lock.
   */
  public static synchronized UnityFoldingFeaturesWrapper init(UnityPlayer unityPlayer)
  {

    if (s_UnityFoldingFeaturesWrapper != null)
    {
      throw new RuntimeException("UnityFoldingFeaturesWrapper.init() should be called only once. Use getInstance() instead.");
    }

    s_UnityFoldingFeaturesWrapper = new UnityFoldingFeaturesWrapper(unityPlayer);
    UnityFoldingFeaturesWrapper.class.notifyAll();

    return s_UnityFoldingFeaturesWrapper;
  }

  public static synchronized UnityFoldingFeaturesWrapper getInstance()
  {

    // Waits in 3000 ms slices and rechecks, so the loop ends only after init has run. wait
    // releases the class lock, which lets init run in the meantime. An interrupt is logged and the
    // wait goes on.
    while (s_UnityFoldingFeaturesWrapper == null)
    {
      try
      {
        UnityFoldingFeaturesWrapper.class.wait(3000L);
      }
      catch (InterruptedException e)
      {
        Logger.Log(Log.ERROR, e.getMessage());
      }
    }

    return s_UnityFoldingFeaturesWrapper;
  }

  private UnityFoldingFeaturesWrapper(UnityPlayer unityPlayer)
  {


    if (s_UnityFoldingFeaturesWrapper != null)
    {
      throw new RuntimeException("UnityFoldingFeaturesWrapper should be created only once. Use getInstance() instead.");
    }
    // Any failure to find, construct or initialize the implementation class leaves loaderObject
    // null, which windowManagerApiMissing then reports as true.
    Object loaderObject = null;
    try
    {
      ClassLoader loader = getClass().getClassLoader();
      Class<?> loaderClass = loader.loadClass("com.unity3d.player.FoldingFeaturesWrapper");
      Constructor<?> loaderConstructor = loaderClass.getConstructor(UnityPlayer.class);
      loaderObject = loaderConstructor.newInstance(unityPlayer);
    }
    catch (ClassNotFoundException e)
    {
    }
    catch (NoSuchMethodException e)
    {
    }
    catch (InstantiationException e)
    {
    }
    catch (IllegalAccessException e)
    {
    }
    catch (IllegalArgumentException e)
    {
    }
    catch (InvocationTargetException e)
    {
    }
    catch (ExceptionInInitializerError e)
    {
    }
    catch (SecurityException e)
    {
    }
    m_FoldingFeaturesWrapper = (IFoldingFeaturesWrapper)loaderObject;
  }

  public String currentFoldingFeaturesJson()
  {
    if(windowManagerApiMissing())
    {
        return "{\"m_FoldingFeatures\":[]}";
    }
    else
    {
        return m_FoldingFeaturesWrapper.currentFoldingFeaturesJson();
    }
  }

  public boolean windowManagerApiMissing()
    {
        return m_FoldingFeaturesWrapper == null;
    }

  public void onStart(Activity mainActivity)
  {
    if(windowManagerApiMissing())
    {
        return;
    }
    m_FoldingFeaturesWrapper.onStart(mainActivity);
  }

  public void onStop()
  {
    if(windowManagerApiMissing())
    {
        return;
    }
    m_FoldingFeaturesWrapper.onStop();
  }

  /**
   * Without the implementation the listener is never registered, so it never receives updates.
   */
  public void registerFoldingFeaturesUpdatedListener(IFoldingFeaturesUpdatedCallback foldingFeaturesUpdatedListener)
  {
    if(windowManagerApiMissing())
    {
        return;
    }
    m_FoldingFeaturesWrapper.registerFoldingFeaturesUpdatedListener(foldingFeaturesUpdatedListener);
  }
}
