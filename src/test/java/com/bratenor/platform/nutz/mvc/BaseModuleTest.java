/*
 * Checks BaseModule.getText both with no request bound, where the key itself is the template, and
 * with a request whose msg attribute holds a message map.
 */
package com.bratenor.platform.nutz.mvc;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.junit.After;
import org.junit.Test;
import org.nutz.mvc.Mvcs;
import org.nutz.mvc.impl.NutMessageMap;

public class BaseModuleTest {

	private BaseModule module = new BaseModule() {
	};

	@After
	public void unbindRequest() {
		// Unbinding keeps the fake request from leaking into other tests.
		Mvcs.set(null, null, null);
	}

	@Test
	public void outsideARequestTheKeyIsTheText() {
		// {1} takes "a" and {2} takes null, which yields nothing; a null key gives an empty
		// string.
		assertEquals("Hi a, ", module.getText("Hi {1}, {2}", "a", null));
		assertEquals("", module.getText(null, "a"));
	}

	@Test
	public void inARequestTheMessageOfTheKey() {
		final Map<String, Object> attributes = new HashMap<String, Object>();
		// A proxy request whose attributes live in a map: setAttribute stores, and every call
		// returns the value under its first argument.
		HttpServletRequest req = (HttpServletRequest) Proxy.newProxyInstance(
				getClass().getClassLoader(), new Class[] { HttpServletRequest.class },
				new InvocationHandler() {
					public Object invoke(Object proxy, Method m, Object[] args) {
						if (m.getName().equals("setAttribute")) {
							attributes.put((String) args[0], args[1]);
						}
						return attributes.get(args[0]);
					}
				});
		NutMessageMap msgs = new NutMessageMap();
		msgs.put("user.hello", "Hello {1}, \\{1} {x}");
		req.setAttribute("msg", msgs);
		Mvcs.set("test", req, null);

		// The escaped \{1} stays as {1} and the unknown {x} is left as written.
		assertEquals("Hello Bob, {1} {x}", module.getText("user.hello", "Bob"));
		assertEquals("user.missing", module.getText("user.missing"));
	}
}
