/*
 * Picks the Handler this factory returns from the device API level, which a static holder reads
 * once through reflection when the holder class first loads. createHandler gives a LegacyHandler
 * only when a positive level below Build.VERSION_CODES.UPSIDE_DOWN_CAKE is known. Any other case
 * gives a DefaultHandler, including when the level can't be read.
 */
package app.platform;

import android.os.Build;

import factory.HandlerFactory;
import handler.DefaultHandler;
import handler.Handler;
import legacy.LegacyHandler;

public class SdkGatedFactory extends HandlerFactory {

    @Override
    public final Handler createHandler() {
        Integer sdkInt = SdkIntHolder.sdkInt;
        // For example, a level of 33 gives a LegacyHandler, while 34 or a null level gives a
        // DefaultHandler.
        boolean belowApi34 = sdkInt != null && sdkInt < Build.VERSION_CODES.UPSIDE_DOWN_CAKE;
        return belowApi34 ? new LegacyHandler() : new DefaultHandler();
    }

    public static final class SdkIntHolder {
        public static final Integer sdkInt;

        static {
            Integer level;
            try {
                // Build.VERSION.SDK_INT read reflectively; null when it is not available
                Class<?> buildClass = Class.forName("android.os.Build$VERSION");
                Object value = buildClass.getField("SDK_INT").get(null);
                level = (value instanceof Integer) ? (Integer) value : null;
            } catch (Throwable t) {
                level = null;
            }
            // Zero or negative readings count as unknown, so a level of 0 ends up as null and
            // leads to DefaultHandler.
            sdkInt = (level == null || level > 0) ? level : null;
        }
    }
}
