package com.raltaria.hammadi;

public final class R {
    private R() {}

    public static final class color {
        public static int colorAccent = 2131034159;
        public static int colorFontDark = 2131034160;
        public static int colorFontLight = 2131034161;
        public static int colorFonteDark = 2131034162;
        public static int colorFonteLight = 2131034163;
        public static int colorFundoDark = 2131034164;
        public static int colorFundoLight = 2131034165;
        public static int colorFundoSplash = 2131034166;
        public static int colorPrimary = 2131034167;
        public static int colorPrimaryDark = 2131034168;
        public static int iconesLista = 2131034190;

        private color() {}
    }

    public static final class drawable {
        public static int drawable_land = 2131165293;
        public static int drawable_port = 2131165294;
        public static int ic_launcher_background = 2131165303;
        public static int ic_launcher_foreground = 2131165304;
        public static int ic_search_black_24dp = 2131165305;
        public static int ico_book = 2131165306;
        public static int ico_codex = 2131165307;
        public static int nightlight_round = 2131165308;

        private drawable() {}
    }

    public static final class id {
        public static int action_search = 2131230785;
        public static int adView = 2131230789;
        public static int daynight_switch = 2131230854;
        public static int imageView = 2131230912;
        public static int listView = 2131230928;
        public static int livroView = 2131230930;
        public static int my_toolbar = 2131230939;
        public static int progressBar = 2131230963;
        public static int scrollView = 2131230978;

        private id() {}
    }

    public static final class integer {
        public static int saved_default_key = 2131296261;

        private integer() {}
    }

    public static final class layout {
        public static int activity_book = 2131427356;
        public static int activity_codex = 2131427357;
        public static int activity_main = 2131427358;
        public static int activity_splash = 2131427359;
        public static int lista_codex = 2131427366;
        public static int lista_livros = 2131427367;

        private layout() {}
    }

    public static final class menu {
        public static int main = 2131492864;

        private menu() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 2131558400;
        public static int ic_launcher_foreground = 2131558401;
        public static int ic_launcher_round = 2131558402;

        private mipmap() {}
    }

    public static final class string {
        public static int admob_app_id = 2131689499;
        public static int admob_banner_id = 2131689500;
        public static int admob_inter_id = 2131689501;
        public static int admob_inter_premium_id = 2131689502;
        public static int admob_open_id = 2131689503;
        public static int app_name = 2131689505;
        public static int app_title = 2131689506;
        public static int codex1 = 2131689514;
        public static int codex10 = 2131689515;
        public static int codex10_list = 2131689516;
        public static int codex11 = 2131689517;
        public static int codex11_list = 2131689518;
        public static int codex12 = 2131689519;
        public static int codex12_list = 2131689520;
        public static int codex13 = 2131689521;
        public static int codex13_list = 2131689522;
        public static int codex1_list = 2131689523;
        public static int codex2 = 2131689524;
        public static int codex2_list = 2131689525;
        public static int codex3 = 2131689526;
        public static int codex3_list = 2131689527;
        public static int codex4 = 2131689528;
        public static int codex4_list = 2131689529;
        public static int codex5 = 2131689530;
        public static int codex5_list = 2131689531;
        public static int codex6 = 2131689532;
        public static int codex6_list = 2131689533;
        public static int codex7 = 2131689534;
        public static int codex7_list = 2131689535;
        public static int codex8 = 2131689536;
        public static int codex8_list = 2131689537;
        public static int codex9 = 2131689538;
        public static int codex9_list = 2131689539;
        public static int default_web_client_id = 2131689559;
        public static int firebase_database_url = 2131689563;
        public static int gcm_defaultSenderId = 2131689564;
        public static int google_api_key = 2131689565;
        public static int google_app_id = 2131689566;
        public static int google_crash_reporting_api_key = 2131689567;
        public static int google_storage_bucket = 2131689568;
        public static int livro_01_codigo = 2131689569;
        public static int livro_01_titulo = 2131689570;
        public static int livro_02_codigo = 2131689571;
        public static int livro_02_titulo = 2131689572;
        public static int livro_03_codigo = 2131689573;
        public static int livro_03_titulo = 2131689574;
        public static int livro_04_codigo = 2131689575;
        public static int livro_04_titulo = 2131689576;
        public static int livro_05_codigo = 2131689577;
        public static int livro_05_titulo = 2131689578;
        public static int livro_06_codigo = 2131689579;
        public static int livro_06_titulo = 2131689580;
        public static int livro_07_codigo = 2131689581;
        public static int livro_07_titulo = 2131689582;
        public static int livro_08_codigo = 2131689583;
        public static int livro_08_titulo = 2131689584;
        public static int livro_09_codigo = 2131689585;
        public static int livro_09_titulo = 2131689586;
        public static int livro_10_codigo = 2131689587;
        public static int livro_10_titulo = 2131689588;
        public static int livro_11_codigo = 2131689589;
        public static int livro_11_titulo = 2131689590;
        public static int livro_12_codigo = 2131689591;
        public static int livro_12_titulo = 2131689592;
        public static int livro_13_codigo = 2131689593;
        public static int livro_13_titulo = 2131689594;
        public static int livro_14_codigo = 2131689595;
        public static int livro_14_titulo = 2131689596;
        public static int livro_15_codigo = 2131689597;
        public static int livro_15_titulo = 2131689598;
        public static int livro_16_codigo = 2131689599;
        public static int livro_16_titulo = 2131689600;
        public static int livro_17_codigo = 2131689601;
        public static int livro_17_titulo = 2131689602;
        public static int livro_18_codigo = 2131689603;
        public static int livro_18_titulo = 2131689604;
        public static int livro_19_codigo = 2131689605;
        public static int livro_19_titulo = 2131689606;
        public static int livro_20_codigo = 2131689607;
        public static int livro_20_titulo = 2131689608;
        public static int livro_21_codigo = 2131689609;
        public static int livro_21_titulo = 2131689610;
        public static int livro_22_codigo = 2131689611;
        public static int livro_22_titulo = 2131689612;
        public static int livro_23_codigo = 2131689613;
        public static int livro_23_titulo = 2131689614;
        public static int livro_24_codigo = 2131689615;
        public static int livro_24_titulo = 2131689616;
        public static int livro_25_codigo = 2131689617;
        public static int livro_25_titulo = 2131689618;
        public static int livro_26_codigo = 2131689619;
        public static int livro_26_titulo = 2131689620;
        public static int livro_27_codigo = 2131689621;
        public static int livro_27_titulo = 2131689622;
        public static int livro_28_codigo = 2131689623;
        public static int livro_28_titulo = 2131689624;
        public static int livro_29_codigo = 2131689625;
        public static int livro_29_titulo = 2131689626;
        public static int livro_30_codigo = 2131689627;
        public static int livro_30_titulo = 2131689628;
        public static int livro_31_codigo = 2131689629;
        public static int livro_31_titulo = 2131689630;
        public static int livro_32_codigo = 2131689631;
        public static int livro_32_titulo = 2131689632;
        public static int livro_33_codigo = 2131689633;
        public static int livro_33_titulo = 2131689634;
        public static int livro_34_codigo = 2131689635;
        public static int livro_34_titulo = 2131689636;
        public static int livro_35_codigo = 2131689637;
        public static int livro_35_titulo = 2131689638;
        public static int livro_36_codigo = 2131689639;
        public static int livro_36_titulo = 2131689640;
        public static int livro_37_codigo = 2131689641;
        public static int livro_37_titulo = 2131689642;
        public static int livro_38_codigo = 2131689643;
        public static int livro_38_titulo = 2131689644;
        public static int livro_39_codigo = 2131689645;
        public static int livro_39_titulo = 2131689646;
        public static int livro_40_codigo = 2131689647;
        public static int livro_40_titulo = 2131689648;
        public static int livro_41_codigo = 2131689649;
        public static int livro_41_titulo = 2131689650;
        public static int livro_42_codigo = 2131689651;
        public static int livro_42_titulo = 2131689652;
        public static int livro_43_codigo = 2131689653;
        public static int livro_43_titulo = 2131689654;
        public static int livro_44_codigo = 2131689655;
        public static int livro_44_titulo = 2131689656;
        public static int livro_45_codigo = 2131689657;
        public static int livro_45_titulo = 2131689658;
        public static int livro_46_codigo = 2131689659;
        public static int livro_46_titulo = 2131689660;
        public static int livro_47_codigo = 2131689661;
        public static int livro_47_titulo = 2131689662;
        public static int livro_48_codigo = 2131689663;
        public static int livro_48_titulo = 2131689664;
        public static int livro_49_codigo = 2131689665;
        public static int livro_49_titulo = 2131689666;
        public static int livro_50_codigo = 2131689667;
        public static int livro_50_titulo = 2131689668;
        public static int livro_51_codigo = 2131689669;
        public static int livro_51_titulo = 2131689670;
        public static int load_error = 2131689671;
        public static int night_mode = 2131689675;
        public static int project_id = 2131689683;
        public static int saved_key = 2131689691;
        public static int search_box = 2131689692;

        private string() {}
    }

    public static final class style {
        public static int AppTheme = 2131755013;

        private style() {}
    }
}
