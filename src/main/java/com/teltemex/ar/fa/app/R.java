package com.teltemex.ar.fa.app;

public final class R {
    private R() {}
    public static final class attr {
        private attr() {}
        public static final int borderRad = 0x7f03006f;
        public static final int fontName = 0x7f0301f5;
    }
    public static final class color {
        private color() {}
        public static final int black = 0x7f050021;
        public static final int purple_200 = 0x7f0502d7;
        public static final int purple_500 = 0x7f0502d8;
        public static final int purple_700 = 0x7f0502d9;
        public static final int teal_200 = 0x7f0502e6;
        public static final int teal_700 = 0x7f0502e7;
        public static final int white = 0x7f0502ea;
    }
    public static final class drawable {
        private drawable() {}
        public static final int garden_horizontal = 0x7f070087;
        public static final int garden_square = 0x7f070088;
        public static final int garden_vertical = 0x7f070089;
        public static final int header = 0x7f07008a;
        public static final int header_contact = 0x7f07008b;
        public static final int ic_back = 0x7f07008d;
        public static final int ic_call = 0x7f07008e;
        public static final int ic_contact = 0x7f070091;
        public static final int ic_email = 0x7f070092;
        public static final int ic_facebook = 0x7f070093;
        public static final int ic_instagram = 0x7f070094;
        public static final int ic_launcher_background = 0x7f070096;
        public static final int ic_launcher_foreground = 0x7f070097;
        public static final int ic_linkedin = 0x7f070098;
        public static final int ic_splash = 0x7f0700a1;
        public static final int ic_web = 0x7f0700a2;
        public static final int ic_youtube = 0x7f0700a3;
    }
    public static final class id {
        private id() {}
        public static final int btn1 = 0x7f080062;
        public static final int btn2 = 0x7f080063;
        public static final int btn3 = 0x7f080064;
        public static final int btnBack = 0x7f080065;
        public static final int btnCall = 0x7f080066;
        public static final int btnContact = 0x7f080067;
        public static final int btnEmail = 0x7f080068;
        public static final int btnHeadContact = 0x7f080069;
        public static final int btnInstagram = 0x7f08006a;
        public static final int btnWeb = 0x7f08006b;
        public static final int imageView = 0x7f0800e4;
        public static final int imageView2 = 0x7f0800e5;
        public static final int imageView3 = 0x7f0800e6;
        public static final int imageView4 = 0x7f0800e7;
        public static final int textViewFont = 0x7f0801cb;
        public static final int textViewFont2 = 0x7f0801cc;
        public static final int textViewFont4 = 0x7f0801cd;
        public static final int textViewFont6 = 0x7f0801ce;
        public static final int textViewFont7 = 0x7f0801cf;
        public static final int textViewFont8 = 0x7f0801d0;
        public static final int textViewFont9 = 0x7f0801d1;
        public static final int txtMainContact = 0x7f0801eb;
        public static final int txtMainContent = 0x7f0801ec;
    }
    public static final class layout {
        private layout() {}
        public static final int activity_contact = 0x7f0b001c;
        public static final int activity_main = 0x7f0b001d;
        public static final int activity_splash = 0x7f0b001e;
    }
    public static final class mipmap {
        private mipmap() {}
        public static final int ic_launcher = 0x7f0d0000;
        public static final int ic_launcher_round = 0x7f0d0001;
        public static final int ic_logo = 0x7f0d0002;
    }
    public static final class string {
        private string() {}
        public static final int app_name = 0x7f0f001c;
        public static final int contact_1 = 0x7f0f0028;
        public static final int contact_2 = 0x7f0f0029;
        public static final int contact_3 = 0x7f0f002a;
        public static final int contact_4 = 0x7f0f002b;
        public static final int contact_email = 0x7f0f002c;
        public static final int contact_instagram = 0x7f0f002d;
        public static final int contact_number = 0x7f0f002e;
        public static final int contact_web = 0x7f0f002f;
        public static final int content_1 = 0x7f0f0030;
        public static final int content_2 = 0x7f0f0031;
        public static final int content_3 = 0x7f0f0032;
        public static final int content_4 = 0x7f0f0033;
    }
    public static final class style {
        private style() {}
        public static final int Theme_Higreenwallar = 0x7f10021e;
    }
    public static final class styleable {
        private styleable() {}
        public static final int RoundedLinearLayout_borderRadius = 0;
        public static final int TextViewFont_Font = 0;
        public static final int[] RoundedLinearLayout = {
            0x7f03006f
        };
        public static final int[] TextViewFont = {
            0x7f0301f5
        };
    }
    public static final class xml {
        private xml() {}
        public static final int backup_rules = 0x7f120000;
        public static final int data_extraction_rules = 0x7f120001;
    }
}
