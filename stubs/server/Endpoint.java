// Stand-in of the app's API server: one form endpoint; its result becomes the "data" of the envelope.
package server;

public interface Endpoint {
	Object handle(Call c) throws Backend.Refused;
}
