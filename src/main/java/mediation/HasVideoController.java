package mediation;

import video.VideoController;

/** Contract for ad types implementing video ad control. */
public interface HasVideoController {
  /** Returns the video controller. */
  VideoController getVideoController();
}
