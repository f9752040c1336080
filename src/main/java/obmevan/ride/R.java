package obmevan.ride;

public final class R {

    private R() {
    }

    public static final class font {
        public static int marker_felt = 2131230720;
        public static int markerfelt_thin = 2131230721;
        public static int markerfelt_wide = 2131230722;
        public static int permanentmarker_regular = 2131230723;

        private font() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131558400;
        public static int ic_launcher_background = 2131558401;
        public static int ic_launcher_foreground = 2131558402;
        public static int ic_launcher_monochrome = 2131558403;

        private mipmap() {
        }
    }

    public static final class xml {
        public static int foto_pfade = 2131820544;

        private xml() {
        }
    }
}
