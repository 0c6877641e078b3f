package services;

import adsutil.AdsHelper;
import overlay.IntentLauncher;

/** The shared helpers that ad overlays are launched with. */
public final class AdServices {
  public static final AdServices INSTANCE = new AdServices();

  public final AdsHelper adsHelper = new AdsHelper();
  public final IntentLauncher intentLauncher = new IntentLauncher();

  private AdServices() {}
}
