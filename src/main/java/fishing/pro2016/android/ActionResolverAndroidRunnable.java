/*
 * Keeps an ActionResolverAndroid reference; its run method does nothing.
 */
package fishing.pro2016.android;

class ActionResolverAndroidRunnable implements Runnable
{
	public void run()
	{
	}

	final ActionResolverAndroid resolver;

	ActionResolverAndroidRunnable(ActionResolverAndroid actionresolverandroid)
	{
		resolver = actionresolverandroid;
	}
}
