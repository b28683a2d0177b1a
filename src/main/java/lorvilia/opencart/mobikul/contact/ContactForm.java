/*
 * Holds a contact form's name, email and enquiry as a data-binding observable; each setter stores
 * its value, then notifies listeners with a fixed property id so bound views refresh.
 */
package lorvilia.opencart.mobikul.contact;

import androidx.databinding.BaseObservable;

public final class ContactForm extends BaseObservable {
    private String name;
    private String email;
    private String enquiry;

    public final String getEmail() {
        return this.email;
    }

    public final String getEnquiry() {
        return this.enquiry;
    }

    public final String getName() {
        return this.name;
    }

    public final void setEmail(String value) {
        this.email = value;
        // Notifying after the assignment means listeners see the new value.
        notifyPropertyChanged(18);
    }

    public final void setEnquiry(String value) {
        this.enquiry = value;
        notifyPropertyChanged(19);
    }

    public final void setName(String value) {
        this.name = value;
        notifyPropertyChanged(37);
    }
}
