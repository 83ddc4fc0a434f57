package app.bytes;

/** Lets a callback reach the manager that started its request once the request completes. */
public final class ManagerHolder {
    public Object manager;
}
