package fishing.pro2016.android;

public final class R {
    public static final class array {
        public static final int mode_names=0x7f050000;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int black_color=0x7f040002;
        public static final int orange_color=0x7f040000;
        public static final int red_color=0x7f040001;
    }
    public static final class drawable {
        public static final int facebook_bg=0x7f020000;
        public static final int facebook_icon=0x7f020001;
        public static final int icon=0x7f020002;
        public static final int sl_icon_loading=0x7f020003;
        public static final int sl_icon_user=0x7f020004;
        public static final int twitter=0x7f020005;
        public static final int twitter_bg=0x7f020006;
    }
    public static final class id {
        public static final int button_page_next=0x7f080003;
        public static final int button_page_prev=0x7f080001;
        public static final int dialogbox_score_name=0x7f080009;
        public static final int layout_score_name=0x7f080008;
        public static final int leaderboard_list=0x7f080002;
        public static final int leaderboard_listitem_icon=0x7f080005;
        public static final int leaderboard_listitem_rank=0x7f080004;
        public static final int leaderboard_listitem_score=0x7f080007;
        public static final int leaderboard_listitem_username=0x7f080006;
        public static final int linearLayout1=0x7f080000;
        public static final int llv_tvTitleDetailsMain=0x7f08000a;
        public static final int txt_name=0x7f08000b;
    }
    public static final class layout {
        public static final int facebook_share=0x7f030000;
        public static final int leaderboard=0x7f030001;
        public static final int leaderboard_listitem=0x7f030002;
        public static final int main=0x7f030003;
        public static final int submit_score_name=0x7f030004;
        public static final int twitter_request_token=0x7f030005;
        public static final int twitter_share=0x7f030006;
    }
    public static final class string {
        public static final int alert_dialog_button_ok=0x7f060015;
        public static final int app_name=0x7f060000;
        public static final int awesome=0x7f060004;
        public static final int hello=0x7f060001;
        public static final int leaderboard_error=0x7f060005;
        public static final int loading=0x7f060008;
        public static final int msg_network_error=0x7f060016;
        public static final int msg_success_share_fb=0x7f060017;
        public static final int msg_success_share_twitter=0x7f060018;
        public static final int next_page=0x7f060003;
        public static final int prev_page=0x7f060002;
        public static final int profile_error_username_invalid=0x7f060014;
        public static final int profile_error_username_taken=0x7f060012;
        public static final int profile_error_username_too_short=0x7f060013;
        public static final int score_confirm_title=0x7f06000f;
        public static final int score_name=0x7f060010;
        public static final int score_no=0x7f06000e;
        public static final int score_notice=0x7f06000c;
        public static final int score_submit_error=0x7f060006;
        public static final int score_submit_now=0x7f060011;
        public static final int score_submitted=0x7f060009;
        public static final int score_title=0x7f06000b;
        public static final int score_yes=0x7f06000d;
        public static final int scoreloop=0x7f06000a;
        public static final int too_bad=0x7f060007;
    }
    public static final class style {
        public static final int NewDialogProgress=0x7f070000;
    }
}
