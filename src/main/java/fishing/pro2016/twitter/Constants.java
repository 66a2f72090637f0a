package fishing.pro2016.twitter;

/**
 * The callback URL is built as OAUTH_CALLBACK_SCHEME + "://callback", so OAUTH_CALLBACK_HOST below
 * must keep the same host text or the two will disagree.
 */
public class Constants {

	// Please fill in Twitter consumer key and secret received after registration.
	public static final String CONSUMER_KEY = "YOUR_CONSUMER_KEY"; 
    public static final String CONSUMER_SECRET = "YOUR_CONSUMER_SECRET";
    public static final String REQUEST_TOKEN_SECRET = "YOUR_REQUEST_TOKEN_SECRET";
    public static final String REQUEST_TOKEN = "YOUR_REQUEST_TOKEN";
    /**
     * Not final, unlike the rest, so its value can be changed at runtime and the change is seen
     * process-wide.
     */
    public static boolean TWEET_TEST = true;
	
	/**
	 * OAuth Callback Scheme
	 */
	public static final String OAUTH_CALLBACK_SCHEME = "x-oauthflow-twitter";

	/**
	 * OAuth Callback URL
	 */
	public static final String OAUTH_CALLBACK_URL = OAUTH_CALLBACK_SCHEME + "://callback";

	/**
	 * OAuth request token URL
	 */
	public static final String REQUEST_URL = "https://api.twitter.com/oauth/request_token";
	/**
	 * OAuth access token URL
	 */
	public static final String ACCESS_URL = "https://api.twitter.com/oauth/access_token";
	


	/**
	 * Authorize URL prefixes
	 */
	public static final String AUTHORIZE_URL = "https://api.twitter.com/oauth/authorize";

	/**
	 * OAuth Callback Host
	 */
	public static final String OAUTH_CALLBACK_HOST = "callback";
	

	public static final String TWEET_MSG = "FISHING LONELY! It's very cool... Join with me to play together!!!";

	public static final String TWEET_SHARE_URL = "http://www.facebook.com";
	
	
	
}
