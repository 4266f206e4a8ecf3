// Stand-in for the Mono for Android runtime, which no registry serves: the interface through which
// its GC bridge hands a wrapper the Java references that its managed peer keeps alive.
package mono.android;

public interface IGCUserPeer
{
	void monodroidAddReference (java.lang.Object obj);
	void monodroidClearReferences ();
}
