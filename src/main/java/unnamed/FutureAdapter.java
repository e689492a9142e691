package unnamed;

public final class FutureAdapter {
    private FutureAdapter() {
    }

    public static AsyncRequest executeWithResult(Task task) {
        CompleterHolder holder = new CompleterHolder();
        holder.future = new ValueFuture();
        AsyncRequest request = new AsyncRequest(holder);
        holder.completer = request;
        holder.tag = task.getClass();
        try {
            Object tag = task.attachCompleter(holder);
            if (tag != null) {
                holder.tag = tag;
            }
        } catch (Exception e) {
            request.setException(e);
        }
        return request;
    }
}
