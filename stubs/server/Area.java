// Stand-in of the app's API server: one group of endpoints, registered on the Backend at start.
package server;

public interface Area {
	void register(Backend b);
}
