// Stand-in of the runtime SDK's binding annotations: plain markers, no binding generator reads them here.
package org.appcelerator.kroll.annotations;

public @interface Kroll {

	@interface module {
		String name() default "";

		String id() default "";
	}

	@interface proxy {
		Class<?> creatableInModule() default Object.class;

		String[] propertyAccessors() default {};
	}

	@interface method {
	}

	@interface getProperty {
	}

	@interface setProperty {
	}

	@interface onAppCreate {
	}
}
