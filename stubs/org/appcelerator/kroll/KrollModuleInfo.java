// Stand-in of the runtime SDK's module information record.
package org.appcelerator.kroll;

public class KrollModuleInfo {
	private final String name, id, guid, version, author;

	public KrollModuleInfo(String name, String id, String guid, String version, String description, String author,
			String license, String copyright) {
		this.name = name;
		this.id = id;
		this.guid = guid;
		this.version = version;
		this.author = author;
	}

	public String getId() {
		return id;
	}

	@Override
	public String toString() {
		return name + " " + id + " " + version + " (" + guid + ", " + author + ")";
	}
}
