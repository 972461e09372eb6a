/*
 * An immutable name and address pair. Ordering compares only the name, while equality and hashing
 * use both fields, so two contacts with the same name and different addresses compare as 0 but are
 * not equal.
 */
package app.contact;

import com.google.protobuf.a_2;

public final class Contact implements Comparable {
  public final String name;
  public final String address;

  public Contact(String name, String address) {
    this.name = name;
    this.address = address;
  }

  @Override
  public final int compareTo(Object obj) {
    Contact contact = (Contact) obj;
    if (contact != null) {
      return this.name.compareTo(contact.name);
    }
    // A null argument makes this contact sort after it.
    return 1;
  }

  @Override
  public final boolean equals(Object obj) {
    Contact contact;
    return this == obj
        || ((obj instanceof Contact)
            && this.name.equals((contact = (Contact) obj).name)
            && this.address.equals(contact.address));
  }

  @Override
  public final int hashCode() {
    // Uses the usual 31-multiplier mix, so swapping name and address usually gives a different
    // hash.
    return this.address.hashCode() + (this.name.hashCode() * 31);
  }

  @Override
  public final String toString() {
    return a_2.D("Contact(name=", this.name, ", address=", this.address, ")");
  }
}
