package valvadex.ai_cococi_alin.Coco_copy;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int bg1=0x7f020000;
        public static final int bg2=0x7f020001;
        public static final int cod=0x7f020002;
        public static final int cod_blue=0x7f020003;
        public static final int home=0x7f020004;
        public static final int home_blue=0x7f020005;
        public static final int ic_action_search=0x7f020006;
        public static final int ic_launcher=0x7f020007;
        public static final int list_item_arrow=0x7f020008;
        public static final int rca=0x7f020009;
        public static final int rca_blue=0x7f02000a;
        public static final int reg=0x7f02000b;
        public static final int reg_blue=0x7f02000c;
        public static final int search=0x7f02000d;
        public static final int search_blue=0x7f02000e;
        public static final int splash=0x7f02000f;
    }
    public static final class id {
        public static final int ad=0x7f070000;
        public static final int selection=0x7f070001;
        public static final int button1=0x7f070002;
        public static final int button2=0x7f070003;
        public static final int button3=0x7f070004;
        public static final int button4=0x7f070005;
        public static final int button5=0x7f070006;
        public static final int list1=0x7f070007;
        public static final int selection2=0x7f070008;
        public static final int list2=0x7f070009;
        public static final int webview=0x7f07000a;
        public static final int quick=0x7f07000b;
        public static final int quick_cod=0x7f07000c;
        public static final int quick_reg=0x7f07000d;
    }
    public static final class layout {
        public static final int afisare=0x7f030000;
        public static final int arrow=0x7f030001;
        public static final int bg1=0x7f030002;
        public static final int bg2=0x7f030003;
        public static final int cod_reg=0x7f030004;
        public static final int main=0x7f030005;
        public static final int main_list=0x7f030006;
        public static final int rca=0x7f030007;
        public static final int search=0x7f030008;
        public static final int simple_list_item_cod=0x7f030009;
        public static final int splash=0x7f03000a;
    }
    public static final class string {
        public static final int app_name=0x7f050000;
        public static final int titlu=0x7f050001;
        public static final int Label=0x7f050002;
        public static final int Hint=0x7f050003;
        public static final int global=0x7f050004;
        public static final int btn=0x7f050005;
        public static final int desc=0x7f050006;
    }
    public static final class style {
        public static final int AppTheme=0x7f060000;
    }
    public static final class xml {
        public static final int cod_rutier=0x7f040000;
        public static final int regulament_rutier=0x7f040001;
        public static final int searchable=0x7f040002;
    }
}
