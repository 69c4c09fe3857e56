package app.ui.community;

import com.ralrotec.ralrotec.entity.Flashcard;
import com.ralrotec.ralrotec.enums.PostType;

import java.util.ArrayList;
import java.util.List;

import k0.q.d0;
import k0.q.o0_2;

public final class CommunityState extends o0_2 {
    public d0<List<Flashcard>> flashcards = new d0<>(new ArrayList<Flashcard>());
    public d0<PostType> postType = new d0<>(PostType.Package);
    public d0<Integer> defaultIconRes = new d0<>(Integer.valueOf(213));
    public d0<Integer> defaultColorRes = new d0<>(Integer.valueOf(101));
}
