/*
 * Subclass of CaseEntity that adds nothing but a fixed serialization version identifier.
 */
package com.bratenor.platform.timer;

import com.bratenor.platform.nutz.pojo.CaseEntity;

public class Task extends CaseEntity {

	private static final long serialVersionUID = 1L;
}
