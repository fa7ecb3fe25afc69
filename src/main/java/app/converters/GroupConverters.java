package app.converters;

import androidx.annotation.Nullable;

import com.dradario.familytracker.business.groups.domain.model.GroupMember;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Stores a group's members as one blob: the list written with Java serialization (GroupMember is
 * Serializable). A null list is stored as NULL and NULL reads back as null.
 */
public final class GroupConverters {
    public static final GroupConverters instance = new GroupConverters();

    @Nullable
    public byte[] toBytes(@Nullable List<GroupMember> members) {
        if (members == null) {
            return null;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(new ArrayList<>(members));
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write group members", e);
        }
        return bytes.toByteArray();
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public List<GroupMember> fromBytes(@Nullable byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            return (List<GroupMember>) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException("Cannot read group members", e);
        }
    }
}
