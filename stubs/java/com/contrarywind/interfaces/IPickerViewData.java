// Stand-in for Android-PickerView's wheelview 4.x (not served here): only the members the app calls.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
