package com.dravodor.constellation;

public final class R {
    public static final class attr {
        public static final int adBannerAnimation=0x7f010004;
        public static final int adInterval=0x7f010002;
        public static final int adMeasure=0x7f010003;
        public static final int adPosition=0x7f010001;
        public static final int debug=0x7f010000;
    }
    public static final class color {
        public static final int purple=0x7f040002;
        public static final int red=0x7f040001;
        public static final int white=0x7f040000;
    }
    public static final class dimen {
        public static final int bottom_tab_font_size=0x7f050001;
        public static final int bottom_tab_padding_drawable=0x7f050003;
        public static final int bottom_tab_padding_up=0x7f050002;
        public static final int button_height=0x7f050000;
        public static final int new_blog_size=0x7f05000d;
        public static final int sta_height=0x7f050006;
        public static final int switch_logo_bottom_padding=0x7f050004;
        public static final int title_height=0x7f05000c;
        public static final int widget_content_margin_left=0x7f05000a;
        public static final int widget_content_margin_top=0x7f050009;
        public static final int widget_height=0x7f050005;
        public static final int widget_logo_size=0x7f05000b;
        public static final int widget_write_margin_left=0x7f050008;
        public static final int widget_write_margin_top=0x7f050007;
    }
    public static final class drawable {
        public static final int a221=0x7f020000;
        public static final int a222=0x7f020001;
        public static final int a223=0x7f020002;
        public static final int a224=0x7f020003;
        public static final int a225=0x7f020004;
        public static final int a226=0x7f020005;
        public static final int a227=0x7f020006;
        public static final int aa=0x7f020007;
        public static final int bb=0x7f020008;
        public static final int cc=0x7f020009;
        public static final int dd=0x7f02000a;
        public static final int ee=0x7f02000b;
        public static final int ff=0x7f02000c;
        public static final int gg=0x7f02000d;
        public static final int hh=0x7f02000e;
        public static final int home_btn_bg=0x7f02000f;
        public static final int home_btn_bg_d=0x7f020010;
        public static final int home_btn_bg_n=0x7f020011;
        public static final int home_btn_bg_s=0x7f020012;
        public static final int icon=0x7f020013;
        public static final int icon_1_n=0x7f020014;
        public static final int icon_2_n=0x7f020015;
        public static final int icon_3_n=0x7f020016;
        public static final int icon_4_n=0x7f020017;
        public static final int icon_5_n=0x7f020018;
        public static final int jj=0x7f020019;
        public static final int kk=0x7f02001a;
        public static final int logo3=0x7f02001b;
        public static final int maintab_toolbar_bg=0x7f02001c;
        public static final int menu=0x7f02001d;
        public static final int mm=0x7f02001e;
        public static final int nn=0x7f02001f;
        public static final int star=0x7f020020;
        public static final int top=0x7f020021;
    }
    public static final class id {
        public static final int ImageView011=0x7f080031;
        public static final int LinearLayout01=0x7f08000e;
        public static final int RelativeLayout01=0x7f080030;
        public static final int ScrollView=0x7f08000d;
        public static final int TextView01=0x7f08002a;
        public static final int TextView02=0x7f080073;
        public static final int TextView03=0x7f080046;
        public static final int adLayout=0x7f080000;
        public static final int butt=0x7f08000f;
        public static final int dateEt=0x7f080048;
        public static final int datepicker=0x7f080047;
        public static final int headImageButton=0x7f080010;
        public static final int headname=0x7f080011;
        public static final int iall=0x7f080012;
        public static final int iallImageButton1=0x7f080013;
        public static final int iallImageButton2=0x7f080014;
        public static final int iallImageButton3=0x7f080015;
        public static final int iallImageButton4=0x7f080016;
        public static final int iallImageButton5=0x7f080017;
        public static final int iallTextView=0x7f080050;
        public static final int iallmonth=0x7f080032;
        public static final int iallmonthImageButton1=0x7f080033;
        public static final int iallmonthImageButton2=0x7f080034;
        public static final int iallmonthImageButton3=0x7f080035;
        public static final int iallmonthImageButton4=0x7f080036;
        public static final int iallmonthImageButton5=0x7f080037;
        public static final int iallmonthTextView=0x7f080038;
        public static final int iallweek=0x7f08004a;
        public static final int iallweekImageButton1=0x7f08004b;
        public static final int iallweekImageButton2=0x7f08004c;
        public static final int iallweekImageButton3=0x7f08004d;
        public static final int iallweekImageButton4=0x7f08004e;
        public static final int iallweekImageButton5=0x7f08004f;
        public static final int ibusiness=0x7f080024;
        public static final int ibusinessImageButton1=0x7f080025;
        public static final int ibusinessImageButton2=0x7f080026;
        public static final int ibusinessImageButton3=0x7f080027;
        public static final int ibusinessImageButton4=0x7f080028;
        public static final int ibusinessImageButton5=0x7f080029;
        public static final int ihealthmonth=0x7f080040;
        public static final int ihealthmonthImageButton1=0x7f080041;
        public static final int ihealthmonthImageButton2=0x7f080042;
        public static final int ihealthmonthImageButton3=0x7f080043;
        public static final int ihealthmonthImageButton4=0x7f080044;
        public static final int ihealthmonthImageButton5=0x7f080045;
        public static final int ihealthweek=0x7f08005f;
        public static final int ihealthweekImageButton1=0x7f080060;
        public static final int ihealthweekImageButton2=0x7f080061;
        public static final int ihealthweekImageButton3=0x7f080062;
        public static final int ihealthweekImageButton4=0x7f080063;
        public static final int ihealthweekImageButton5=0x7f080064;
        public static final int ihealthweekTextView=0x7f080065;
        public static final int ilove=0x7f080018;
        public static final int iloveImageButton1=0x7f080019;
        public static final int iloveImageButton2=0x7f08001a;
        public static final int iloveImageButton3=0x7f08001b;
        public static final int iloveImageButton4=0x7f08001c;
        public static final int iloveImageButton5=0x7f08001d;
        public static final int ilovemonth=0x7f080039;
        public static final int ilovemonthImageButton1=0x7f08003a;
        public static final int ilovemonthImageButton2=0x7f08003b;
        public static final int ilovemonthImageButton3=0x7f08003c;
        public static final int ilovemonthImageButton4=0x7f08003d;
        public static final int ilovemonthImageButton5=0x7f08003e;
        public static final int ilovemonthTextView=0x7f08003f;
        public static final int iloveweek=0x7f080051;
        public static final int iloveweekImageButton1=0x7f080052;
        public static final int iloveweekImageButton2=0x7f080053;
        public static final int iloveweekImageButton3=0x7f080054;
        public static final int iloveweekImageButton4=0x7f080055;
        public static final int iloveweekImageButton5=0x7f080056;
        public static final int iloveweekTextView=0x7f080057;
        public static final int imageButton1=0x7f080001;
        public static final int imageButton10=0x7f08000a;
        public static final int imageButton11=0x7f08000b;
        public static final int imageButton12=0x7f08000c;
        public static final int imageButton2=0x7f080002;
        public static final int imageButton3=0x7f080003;
        public static final int imageButton4=0x7f080004;
        public static final int imageButton5=0x7f080005;
        public static final int imageButton6=0x7f080006;
        public static final int imageButton7=0x7f080007;
        public static final int imageButton8=0x7f080008;
        public static final int imageButton9=0x7f080009;
        public static final int imainweek=0x7f080049;
        public static final int isex=0x7f08006d;
        public static final int isexImageButton1=0x7f08006e;
        public static final int isexImageButton2=0x7f08006f;
        public static final int isexImageButton3=0x7f080070;
        public static final int isexImageButton4=0x7f080071;
        public static final int isexImageButton5=0x7f080072;
        public static final int iwork=0x7f08001e;
        public static final int iworkImageButton1=0x7f08001f;
        public static final int iworkImageButton2=0x7f080020;
        public static final int iworkImageButton3=0x7f080021;
        public static final int iworkImageButton4=0x7f080022;
        public static final int iworkImageButton5=0x7f080023;
        public static final int iworkweek=0x7f080066;
        public static final int iworkweekImageButton1=0x7f080067;
        public static final int iworkweekImageButton2=0x7f080068;
        public static final int iworkweekImageButton3=0x7f080069;
        public static final int iworkweekImageButton4=0x7f08006a;
        public static final int iworkweekImageButton5=0x7f08006b;
        public static final int iworkweekTextView=0x7f08006c;
        public static final int main_radio=0x7f08002b;
        public static final int noiloveweek=0x7f080058;
        public static final int noiloveweekImageButton1=0x7f080059;
        public static final int noiloveweekImageButton2=0x7f08005a;
        public static final int noiloveweekImageButton3=0x7f08005b;
        public static final int noiloveweekImageButton4=0x7f08005c;
        public static final int noiloveweekImageButton5=0x7f08005d;
        public static final int noiloveweekTextView=0x7f08005e;
        public static final int radio_button0=0x7f08002c;
        public static final int radio_button1=0x7f08002d;
        public static final int radio_button2=0x7f08002e;
        public static final int radio_button4=0x7f08002f;
    }
    public static final class layout {
        public static final int allday=0x7f030000;
        public static final int eachday=0x7f030001;
        public static final int main=0x7f030002;
        public static final int maintabs=0x7f030003;
        public static final int menu=0x7f030004;
        public static final int month=0x7f030005;
        public static final int setting=0x7f030006;
        public static final int week=0x7f030007;
    }
    public static final class string {
        public static final int app_name=0x7f060000;
        public static final int birthday=0x7f060009;
        public static final int constellation=0x7f060008;
        public static final int iall=0x7f06000a;
        public static final int ibusiness=0x7f060011;
        public static final int ihealth=0x7f060013;
        public static final int ilove=0x7f06000b;
        public static final int iloveweek=0x7f06000c;
        public static final int isex=0x7f060010;
        public static final int italk=0x7f060014;
        public static final int itouzi=0x7f060012;
        public static final int iwork=0x7f06000e;
        public static final int iworkweek=0x7f06000f;
        public static final int main_comment=0x7f060002;
        public static final int main_edit=0x7f060004;
        public static final int main_home=0x7f060001;
        public static final int main_message=0x7f060003;
        public static final int main_reload=0x7f060005;
        public static final int more=0x7f060006;
        public static final int name=0x7f060007;
        public static final int noiloveweek=0x7f06000d;
        public static final int welcome=0x7f060015;
    }
    public static final class style {
        public static final int content_fonts=0x7f070002;
        public static final int main_tab_bottom=0x7f070001;
        public static final int notitle=0x7f070000;
        public static final int setting_fonts=0x7f070003;
    }
    public static final class styleable {
        public static final int[] com_madhouse_android_ads_AdView={
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004
        };
        public static final int com_madhouse_android_ads_AdView_adBannerAnimation=4;
        public static final int com_madhouse_android_ads_AdView_adInterval=2;
        public static final int com_madhouse_android_ads_AdView_adMeasure=3;
        public static final int com_madhouse_android_ads_AdView_adPosition=1;
        public static final int com_madhouse_android_ads_AdView_debug=0;
    }
}
