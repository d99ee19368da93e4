package com.rennolia.single;

public final class R {
    public static final class anim {
        public static int kaiser_loading_animation=0x7f040000;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static int ic_launcher=0x7f020000;
        public static int kaiser_bar=0x7f020001;
        public static int kaiser_bar_bg=0x7f020002;
        public static int kaiser_loading_bg=0x7f020003;
    }
    public static final class id {
        public static int kaiser_bar=0x7f070002;
        public static int kaiser_bar_bg=0x7f070001;
        public static int kaiser_loading_linear=0x7f070000;
        public static int kaiser_txt=0x7f070003;
    }
    public static final class layout {
        public static int kaiser_loading_dialog=0x7f030000;
    }
    public static final class string {
        public static int app_name=0x7f050000;
    }
    public static final class style {
        public static int kaiser_loading_dialog=0x7f060000;
    }
}
