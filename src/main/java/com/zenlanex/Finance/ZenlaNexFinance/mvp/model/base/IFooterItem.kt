/*
 * A marker type with no members; the adapter test takes its footer items as this type.
 */
package com.zenlanex.Finance.ZenlaNexFinance.mvp.model.base

interface IFooterItem
