// Stand-in for the obvezo TV middleware SDK's Category (TV value object, not in the tree): a
// channel category of the EPG. The built-in ones (create) take their constant's name as id and
// name.
package com.obvezo.framework.tvsdk.tool;

public class Category extends SvtTvObject {
	private static final long serialVersionUID = 1L;

	public enum CATEGORY_ENUM {
		ALL, CCTV, HD, STAR_TV, RADIO, OTHER
	}

	public String id;
	public String name;
	/** Number of channels in the category, filled in when the channels are sorted into it. */
	public int child_count;

	public Category(String id, String name) {
		this.id = id;
		this.name = name;
	}

	public static Category create(CATEGORY_ENUM category) {
		return new Category(category.toString(), category.toString());
	}

	@Override
	protected void doAfterDeserialize() {
	}

	@Override
	public String toString() {
		return "[Category] id:" + id + ", name:" + name + ", child_count:" + child_count;
	}
}
