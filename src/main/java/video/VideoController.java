package video;

/** Controls the video of an ad that has one. */
public class VideoController {
}
