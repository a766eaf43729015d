package com.bratenor.platform.nutz.pojo;

import java.io.Serializable;

/**
 * The serialisable base class of the entities.
 */
public class CaseEntity implements Serializable {

	/**
	 * Fixed, so serialised forms stay readable while the fields stay compatible.
	 */
	private static final long serialVersionUID = 1L;
}
