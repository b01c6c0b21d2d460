/*
 * Adds nothing to BaseVM, so the web screen relies on the inherited behaviour alone.
 */
package com.wb.em.module.vm.web;

import com.wb.em.base.vm.BaseVM;

public class AppWebVM extends BaseVM {

}
