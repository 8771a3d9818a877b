package lib.visanet.com.pe.visanetlib.util;

/**
 * Callbacks for the two ends of a bar or a field: the left and the right item.
 */
public final class ToolbarHelper {

    public static final class Listeners {

        /**
         * Told which end was clicked.
         */
        public interface ItemClickListener {
            void onLeftItemClickListener();

            void onRightItemClickListener();
        }
    }
}
