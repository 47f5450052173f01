/*
 * Empty ViewModel base type that bounds the classes BaseView.getViewModel accepts.
 */
package com.rallerel.island.frame;

import androidx.lifecycle.ViewModel;

@SuppressWarnings("all")
public abstract class BaseViewModel extends ViewModel
{
}
